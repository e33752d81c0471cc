package app.font

// app.font.Fonts is fonts.Fonts (Font(resId) and FontFamily(font))
typealias Fonts = fonts.Fonts
