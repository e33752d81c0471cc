package m8

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

// m8.e_2 is Glide's SimpleTarget, whose resource arrives in d(resource)
abstract class e_2<T : Any> : SimpleTarget<T>() {
    abstract fun d(resource: T)
    override fun onResourceReady(resource: T, transition: Transition<in T>?) = d(resource)
}

// m8.g is Glide's Target
typealias g<T> = com.bumptech.glide.request.target.Target<T>
