package com.google.android.gms.internal.play_billing

import com.google.protobuf.ByteString

// play_billing.o_2 is protobuf's ByteString (Play Billing's bundled copy)
typealias o_2 = ByteString

// ByteString.i(index) is ByteString.byteAt(index)
fun ByteString.i(index: Int): Byte = byteAt(index)

// ByteString.l() is ByteString.size()
fun ByteString.l(): Int = size()
