package editor

/**
 * The editor's filters, in the order the filter row shows them; textValue is the name the editor
 * stores and matches (Original for no filter).
 */
enum class FilterType(val textValue: String) {
    Original("Original"),
    GRAYSCALE("GRAYSCALE"),
    EMBOSS("EMBOSS"),
    POSTERIZE("POSTERIZE"),
    TOON("TOON"),
    BULGE_DISTORTION("BULGE_DISTORTION"),
    SEPIA("SEPIA"),
    SOLARIZE("SOLARIZE"),
    SKETCH("SKETCH")
}
