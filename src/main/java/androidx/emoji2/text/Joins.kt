package androidx.emoji2.text

// androidx.emoji2.text.c_2 is androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper
typealias c_2 = androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper

// androidx.emoji2.text.d_2 is androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28
typealias d_2 = androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28
