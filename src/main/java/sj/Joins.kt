package sj

import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.Constraint
import id.zelory.compressor.constraint.DefaultConstraint

// sj.a is the image compressor's Compression (the constraints a compress call applies)
typealias a = Compression

// sj.a.a(constraint) is Compression.constraint(constraint)
fun Compression.a(constraint: Constraint) = constraint(constraint)

// sj.c_2(width, height, format, quality) is the compressor's DefaultConstraint
typealias c_2 = DefaultConstraint
