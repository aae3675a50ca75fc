/*
 * Fills RecyclerView rows from item_payment with plan benefits, one row per benefit, showing its
 * description and tinting the icon when the benefit is available, otherwise greying the text and
 * striking it through.
 */
package com.renmefen.renmefen.billing

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.renmefen.R
import kotlinx.android.synthetic.main.item_payment.view.*

class BillingPlanBenefitsAdapter : RecyclerView.Adapter<BillingPlanBenefitsAdapter.ViewHolder>() {

    // Assigning a new list does not notify the adapter itself, so the shown rows change only after
    // a notify call.
    var listPlanBenefits: List<PlanBenefit> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_payment, parent, false)

        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return listPlanBenefits.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val planBenefit = listPlanBenefits[position]

        holder.itemView.txv_description_plan_benefit.text = planBenefit.description
        if (planBenefit.available) {
            holder.itemView.img_icon_plan_benefit.setColorFilter(
                holder.itemView.resources.getColor(R.color.renmefen)
            )
        } else {
            holder.itemView.txv_description_plan_benefit.setTextColor(
                holder.itemView.resources.getColor(R.color.nepal)
            )
            // Assignment replaces every existing paint flag with strike-through alone instead of
            // adding it.
            holder.itemView.txv_description_plan_benefit.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
