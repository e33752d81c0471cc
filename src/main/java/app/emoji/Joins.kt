package app.emoji

// app.emoji.MetadataTable is androidx.emoji2.text.flatbuffer.MetadataList
typealias MetadataTable = androidx.emoji2.text.flatbuffer.MetadataList
