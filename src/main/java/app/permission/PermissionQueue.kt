/*
 * Holds three index-aligned parallel lists: entries, scores and sources. insertSorted places each
 * new entry so that sources, then scores, stay in ascending order.
 */
package app.permission

import app.permission.p_2
import l7.h_2

class PermissionQueue private constructor(
    val entries: MutableList<Any?>,
    val scores: MutableList<Any?>,
    val sources: MutableList<Any?>,
) {
    constructor() : this(mutableListOf(), mutableListOf(), mutableListOf())

    constructor(scoredList: MutableList<Any?>) : this(
        ArrayList(scoredList.size),
        ArrayList(scoredList.size),
        scoredList
    ) {
        // The given list itself becomes sources, while entries and scores are filled from each h_2
        // element's b.l0 list and c.j() value.
        for (i in scoredList.indices) {
            val element = (scoredList[i] as h_2).b
            entries.add(p_2(element.l0 as List<*>))
            scores.add((scoredList[i] as h_2).c.j())
        }
    }

    constructor(
        grantedPermissions: ArrayList<Any?>,
        declinedPermissions: ArrayList<Any?>,
        expiredPermissions: ArrayList<Any?>,
    ) : this(
        grantedPermissions as MutableList<Any?>,
        declinedPermissions as MutableList<Any?>,
        expiredPermissions as MutableList<Any?>,
    )

    fun insertSorted(entry: String, priority: Double, score: Double) {
        var j = 0
        while (j < entries.size) {
            val curPriority = sources[j] as Double
            val curScore = scores[j] as Double
            // The loop stops at the first slot with a larger priority, or with equal priority and
            // a larger score, so ties go after existing equals: with sources [1,2] and scores
            // [5,3], inserting priority 2 and score 1 lands at index 1.
            if (priority < curPriority || priority == curPriority && score < curScore)
                break
            j++
        }
        entries.add(j, entry)
        sources.add(j, priority)
        scores.add(j, score)
    }
}
