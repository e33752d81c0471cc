package org.parceler

// org.parceler.j0_2 is Parceler's converter type (Parceler isn't served), merged by the shrinker as the base of
// app classes; none of its members are called
interface j0_2
