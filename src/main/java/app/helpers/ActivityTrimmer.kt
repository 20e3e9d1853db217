package app.helpers

import android.app.Activity

/**
 * Holds activities in registration order. finishActivities treats earlier entries as older
 * instances.
 */
object ActivityTrimmer {

    val activities: MutableList<Activity> = mutableListOf()

    /**
     * Finishes the activity instance using the following algorithm:
     *
     *  - If we have more than $threshold instances of $targetClassName, finish successively
     *    the earlier ones in the list until there are only threshold instance(s) left.
     *  - If we have less/equal the $threshold instance(s), don't do anything
     */
    fun finishActivities(targetClassName: String, threshold: Int) {
        // Matches on the fully qualified class name of each activity's component.
        val activitiesOfInterest = activities.filter { it.componentName.className == targetClassName }
        // keepCount is min(threshold, count). For example, 5 matches with threshold 2 finishes the
        // first 3. A negative threshold makes subList throw.
        val keepCount = if (threshold > activitiesOfInterest.size) activitiesOfInterest.size else threshold
        activitiesOfInterest.subList(0, activitiesOfInterest.size - keepCount).forEach {
            try {
                it.finish()
                // Safe while looping, because the loop walks the filtered copy and not this list.
                activities.remove(it)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
