package app.theme;

import androidx.compose.ui.graphics.a;

/**
 * All fields and the static block run once, in textual order, when the class is first loaded.
 */
public abstract class AppColors
{
	public static final long Palette01 = a.d( 4291869951L );

	public static final long Palette02 = a.d( 4291609308L );

	public static final long Palette03 = a.d( 4293900488L );

	public static final long Palette04 = a.d( 4284895396L );

	public static final long Palette05 = a.d( 4284636017L );

	public static final long Palette06 = a.d( 4286403168L );  

    public static final long Palette07 = a.d( 4279374354L );

    public static final long Palette08 = a.d( 4278782217L );

    public static final long Palette09 = a.d( 4282532418L );

    public static final long Palette10 = a.d( 4292138196L );

    public static final long Palette11 = a.d( 3858759680L );

    public static final long Palette12 = a.d( 4279440147L );

    public static final long Palette13 = a.d( 2583691263L );

    public static final long Palette14 = a.d( 2500989458L );

    public static final long Palette15 = a.d( 4280690214L );

    public static final long Palette16 = a.d( 4292259168L );

	// Colors that are built but never kept
	static
	{
		a.d( 4281874488L );

		a.d( 2432696319L );

		a.d( 2499805184L );

		a.c( 1879048192 );

		a.c( 1073741824 );

		a.c( 268435456 );

		a.d( 4294353827L );
	}

	/**
	 * Always Palette07; the field is final, so every caller gets the same value.
	 */
	public static final long getPrimaryColor() 
    {
		return Palette07;
	}

	/**
	 * Always Palette16, fixed at class load like the other palette fields.
	 */
	public static final long getSecondaryColor() 
    {
		return Palette16;
	}
}
