/*
 * One-method interface whose get returns an untyped Object, which callers cast.
 */
package app.util4;

public interface ValueSupplier 
{
	public Object get();
}
