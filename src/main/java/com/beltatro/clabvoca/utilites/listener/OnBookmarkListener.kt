/*
 * Callbacks to remove a bookmark by id or add one by word id, each with an optional list position.
 */
package com.beltatro.clabvoca.utilites.listener

interface OnBookmarkListener {
    fun onDeleteBookmark(bookmarkId : Int,position: Int?)
    fun onAddBookmark(wordId: Int,position: Int?)
}
