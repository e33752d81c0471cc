package androidx.appcompat.widget

// androidx.appcompat.widget.s_2 is androidx.core.provider.FontRequest
typealias s_2 = androidx.core.provider.FontRequest
