/*
 * Displays a grid of photo-wall items in which the first cell is larger and spans two columns, and
 * every other cell takes one column. Position 0 is singled out consistently in three places:
 * getItemViewType gives it view type 0, which sizes its view in onCreateViewHolder; the span
 * lookup gives it two columns; and SpachDecoration gives it a wider left gap. The span lookup and
 * the decoration are installed only when the RecyclerView uses a GridLayoutManager. Each bind sets
 * both the image and the review label, because holders are reused.
 */
package com.lannolio.lite.login.userinfo

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannolio.lite.commom.base.BaseRecycleAdapter
import com.lannolio.lite.commom.base.BaseViewHolder
import com.lannolio.lite.commom.base.getDp
import com.lannolio.lite.commom.base.getStringByApp
import com.lannolio.lite.commom.base.getValue
import com.lannolio.lite.commom.utils.WindowUtils
import com.lannolio.lite.login.ResourceIds
import com.lannolio.lite.login.expose.PhotoWall
import com.valtavel.media.glide.GlideUtils
import com.makeramen.roundedimageview.RoundedImageView
import obrinex.CommonRes

class PhotoWallAdapter(context: Context) : BaseRecycleAdapter<PhotoWall>(context) {
    open inner class ViewHolder(itemView: View) : BaseViewHolder<PhotoWall>(itemView) {
        var rivPhoto = itemView.findViewById<RoundedImageView>(ResourceIds.id.rivPhoto)
        var tvDesc = itemView.findViewById<TextView>(ResourceIds.id.tvDesc)
        /**
         * Sets the image first and then the status label. A holder can be reused for a different
         * item, so each branch sets the state the previous item may have changed.
         */
        override fun initializeData(data: PhotoWall) {
            val position = bindingAdapterPosition
            // An empty url marks the "add photo" slot
            if (getValue(data.url?.isEmpty())) {
                rivPhoto.setImageResource(ResourceIds.drawable.photo_add)
                // The add-photo icon gets no rounding, while loaded photos get a 2f corner radius.
                rivPhoto.cornerRadius = 0f
            } else {
                GlideUtils.loadImage(rivPhoto, data.url)
                rivPhoto.cornerRadius = 2f
            }

            // Review status: 1 approved, 2 rejected, 0 under review, -1 invalid
            tvDesc.visibility = View.VISIBLE
            // tvDesc was made visible just above, so a holder reused from an approved item shows
            // its label again. Only status 1 hides it.
            if (data.status==1) {
                tvDesc.visibility = View.GONE
            }else if (data.status==2){
                tvDesc.setText(getStringByApp(CommonRes.string.audit_not_passed))
            }else if (data.status==0){
                tvDesc.setText(getStringByApp(CommonRes.string.reviewing))
            }  else if (data.status==-1){
                tvDesc.setText(getStringByApp(CommonRes.string.invalid_str))
            }
        }
    }

    /**
     * The span lookup and the item spacing are added only for a GridLayoutManager. Any other
     * layout manager gets neither.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val mgr = recyclerView.layoutManager
        if (mgr is GridLayoutManager) {
            // The first photo spans two columns
            mgr.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Position 0 takes 2 spans and every other position takes 1. This keeps the first
                // cell as wide as two normal cells.
                override fun getSpanSize(position: Int) =
                    if (position == 0) 2 else 1
            }
            recyclerView.addItemDecoration(SpachDecoration())
        }
    }


    /**
     * The view type decides the cell size in onCreateViewHolder. Type 0 is used only for position
     * 0, which matches the span lookup.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val view =
            LayoutInflater.from(context).inflate(ResourceIds.layout.item_photo_wall, parent, false)
        // The cast holds because the view is inflated with the RecyclerView as its parent and
        // attachToRoot set to false. This gives it layout params generated by the RecyclerView.
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        if (viewType == 0) {
            // The large cell is 0.455 of the width, a little less than two small cells (2 × 0.243
            // = 0.486). The difference leaves room for the spacing the decoration adds.
            layoutParams.width = WindowUtils.percentWidth(0.455f)
            layoutParams.height = WindowUtils.percentWidth(0.47f)
        } else {
            layoutParams.width = WindowUtils.percentWidth(0.243f)
            layoutParams.height = WindowUtils.percentWidth(0.232f)
        }
        return ViewHolder(view)
    }

    inner class SpachDecoration : RecyclerView.ItemDecoration() {
        private val space = getDp(4)
        private val spaceLeft = getDp(9)
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Position 0 gets a 9dp left and 4dp top offset. Every other position gets 4dp on the
            // left and top. No cell gets a right or bottom offset.
            val position = parent.getChildLayoutPosition(view)
            if (position == 0) {
                outRect.set(spaceLeft, space, 0, 0)
            } else {
                outRect.set(space, space, 0, 0)
            }
        }
    }
}
