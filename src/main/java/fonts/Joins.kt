package fonts

// fonts.FontFamilies is app.ui.font.FontFamilies (Font(resId) and FontFamily(font))
typealias FontFamilies = app.ui.font.FontFamilies
