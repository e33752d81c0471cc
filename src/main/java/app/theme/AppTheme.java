/*
 * Builds the app's material3 Typography once, at class load. A single text style (color 0, sizes
 * from 16 and 24, normal weight, default family, 0.5 offset) is passed to v2_2.of with 0x7DFF.
 */
package app.theme;

import androidx.compose.material3.v2_2;

import font.FontFamilies;
import font.FontWeight;

import text.TextStyle;

import units.OffsetUtils;

public abstract class AppTheme 
{
	public static final androidx.compose.material3.Typography theme;

	static
	{
		long color = 0L, lineHeight = OffsetUtils.ofInt( 16 ), b = OffsetUtils.ofInt( 24 );

		androidx.compose.ui.text.TextStyle textStyle = TextStyle.of( color, lineHeight, FontWeight.NORMAL, FontFamilies.DEFAULT, OffsetUtils.ofDouble( 0.5D ), null, null, b, 16645977 );
        
		theme = v2_2.of( textStyle, ((int)0x7DFF) );
	}
}
