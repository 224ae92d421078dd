package com.beltatro.clabvoca.utilites.base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2

/**
 * Sets the current value again so observers fire after the held object was changed in place
 * (e.g. one entry of a list). Must run on the main thread.
 */
fun <T> MutableLiveData<T>.notifyObserver() {
    this.value = this.value
}

/**
 * Moves to [item] with a fake drag that lasts [duration] ms. When the pager has no width yet or a
 * drag is already going on, it jumps straight to the item; if the drag ends anywhere else, the
 * item is set directly, so the pager always lands on [item].
 */
fun ViewPager2.setCurrentItemWithDuration(
    item: Int,
    duration: Long,
    interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
    pagePxWidth: Int = width
) {
    // Covers every page in between. For example, width 1080 from item 0 to item 2 gives 2160 px;
    // moving back gives a negative value.
    val pxToDrag = pagePxWidth * (item - currentItem)
    // beginFakeDrag returns false when it cannot start a drag. In that case no animation runs and
    // the item is set at once.
    if (pxToDrag == 0 || isFakeDragging || !beginFakeDrag()) {
        setCurrentItem(item, false)
        return
    }
    var previousValue = 0
    ValueAnimator.ofInt(0, pxToDrag).apply {
        addUpdateListener { animator ->
            val currentValue = animator.animatedValue as Int
            // Drags by the change since the last frame. The sign is flipped because a negative
            // drag moves the pager forward.
            fakeDragBy(-(currentValue - previousValue).toFloat())
            previousValue = currentValue
        }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Guarded because the fake drag may already be over when the animation ends.
                if (isFakeDragging) endFakeDrag()
                if (currentItem != item) setCurrentItem(item, false)
            }
        })
        this.interpolator = interpolator
        this.duration = duration
        start()
    }
}
