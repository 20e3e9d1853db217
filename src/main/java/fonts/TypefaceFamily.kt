package fonts

import android.graphics.Typeface

/**
 * A system font family: its generic name ("serif", "monospace" ...) and the typeface it stands for.
 */
class TypefaceFamily(val name: String, val typeface: Typeface)
