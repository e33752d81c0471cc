package app.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * All fields and the static block run once, in textual order, when the class is first loaded.
 */
public abstract class AppColors
{
	public static final long Palette01 = ColorKt.Color( 4291869951L );

	public static final long Palette02 = ColorKt.Color( 4291609308L );

	public static final long Palette03 = ColorKt.Color( 4293900488L );

	public static final long Palette04 = ColorKt.Color( 4284895396L );

	public static final long Palette05 = ColorKt.Color( 4284636017L );

	public static final long Palette06 = ColorKt.Color( 4286403168L );  

    public static final long Palette07 = ColorKt.Color( 4279374354L );

    public static final long Palette08 = ColorKt.Color( 4278782217L );

    public static final long Palette09 = ColorKt.Color( 4282532418L );

    public static final long Palette10 = ColorKt.Color( 4292138196L );

    public static final long Palette11 = ColorKt.Color( 3858759680L );

    public static final long Palette12 = ColorKt.Color( 4279440147L );

    public static final long Palette13 = ColorKt.Color( 2583691263L );

    public static final long Palette14 = ColorKt.Color( 2500989458L );

    public static final long Palette15 = ColorKt.Color( 4280690214L );

    public static final long Palette16 = ColorKt.Color( 4292259168L );

	// The names the screens read (Kotlin callers wrap them as Color(value.toULong())): the screen
	// background is getPrimaryColor's Palette07, the selected border getSecondaryColor's Palette16, and
	// the shimmer runs from Palette07 to Palette15 as PackageGridBuilder's ShimmerParams does.
	public static final long background = Palette07;

	public static final long base = Palette07;

	public static final long highlight = Palette15;

	public static final long selectedBorder = Palette16;

	// GradientButton's thin outline: the grey of the palette.
	public static final long border = Palette09;
	// The welcome-pack state button outside VIEW_PACK: the grey of the palette, both fill and outline.
	public static final long buttonBackground = Palette09;
	public static final long buttonBorder = Palette09;

	// The dim laid over an unfinished order's image: the black at 58% that the static block builds.
	public static final long overlay = ColorKt.Color( 2499805184L );

	// Colors that are built but never kept
	static
	{
		ColorKt.Color( 4281874488L );

		ColorKt.Color( 2432696319L );

		ColorKt.Color( 2499805184L );

		ColorKt.Color( 1879048192 );

		ColorKt.Color( 1073741824 );

		ColorKt.Color( 268435456 );

		ColorKt.Color( 4294353827L );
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
