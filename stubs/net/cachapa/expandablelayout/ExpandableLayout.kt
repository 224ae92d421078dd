// Stand-in for cachapa's ExpandableLayout: a FrameLayout that starts collapsed; collapsed hides
// its children (GONE), expanded shows them (VISIBLE). No animation; the animate flag is ignored.
package net.cachapa.expandablelayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class ExpandableLayout : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    var isExpanded: Boolean = false
        private set

    fun expand(animate: Boolean = true) = applyExpanded(true)

    fun collapse(animate: Boolean = true) = applyExpanded(false)

    fun toggle(animate: Boolean = true) = applyExpanded(!isExpanded)

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.visibility = if (isExpanded) View.VISIBLE else View.GONE
    }

    /**
     * Overrides each child's own visibility; the library leaves children's visibility alone.
     */
    private fun applyExpanded(expanded: Boolean) {
        isExpanded = expanded
        val visibility = if (expanded) View.VISIBLE else View.GONE
        for (i in 0 until childCount) getChildAt(i).visibility = visibility
    }
}
