/*
 * Turns reward point detail data into a list of a header row and gift rows in a RecyclerView. The
 * fragment implements the point-data listener, so onPointDataLoaded can run whenever the data
 * arrives. It formats four timestamps into two "start~end" ranges and puts a header item first. It
 * then adds one GiftItem per gift, marking each one exchangeable when the member's points reach
 * its cost, and replaces the adapter's contents. onCreateView only attaches the adapter, which
 * already exists, and onStart tracks the screen name.
 */
package com.torlanix.reward.giftdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.data.model.reward.MemberRewardPointDatum
import com.torlanix.data.model.reward.RewardPointDetailDatum
import com.torlanix.reward.RewardPointTabFragment
import app.databinding.RelativeLayoutBinding
import dateformat.DateFormatConfig
import app.reward.gift.RewardGiftAdapter
import app.reward.item.GiftDetailHeaderItem
import app.reward.item.GiftItem
import app.reward.item.RewardItem
import app.resources.StringIds
import app.util2.CommonUtils2
import java.util.Date

class RewardGiftDetailFragment : ActionBarFragment(), RewardPointTabFragment.OnPointDataLoadedListener {

    /**
     * Created with the fragment rather than the view, so data delivered before onCreateView is
     * still shown once the adapter is attached.
     */
    private val adapter = RewardGiftAdapter()

    /**
     * dataM only feeds the exchangeable flag; when dataD is null the list is left untouched apart
     * from the refresh.
     */
    override fun onPointDataLoaded(
        dataM: MemberRewardPointDatum?,
        dataD: RewardPointDetailDatum?,
    ) {
        if (dataD != null) {
            // Each timeLong is passed to java.util.Date as milliseconds, and all four dates use
            // the same configured pattern.
            val takeStartDate = CommonUtils2.formatDate(
                Date(dataD.startDate.timeLong),
                DateFormatConfig.getDateFormat()
            )
            val takeEndDate = CommonUtils2.formatDate(
                Date(dataD.endDate.timeLong),
                DateFormatConfig.getDateFormat()
            )

            val exchangeStartDate = CommonUtils2.formatDate(
                Date(dataD.exchangeStartDate.timeLong),
                DateFormatConfig.getDateFormat()
            )
            val exchangeEndDate = CommonUtils2.formatDate(
                Date(dataD.exchangeEndDate.timeLong),
                DateFormatConfig.getDateFormat()
            )

            // Each range is built as "start~end", for example "A~B" where A and B are the two
            // formatted dates.
            val dateRange = DateRange(
                takeStartDate.toString() + '~' + takeEndDate.toString(),
                exchangeStartDate.toString() + '~' + exchangeEndDate.toString()
            )

            val giftList = dataD.rewardPointGiftLists
            val gifts: MutableList<RewardItem> = ArrayList()
            // Inserting at index 0 of the empty list makes the header the first row; its click
            // lambda does nothing.
            gifts.add(
                DEFAULT_INDEX,
                GiftDetailHeaderItem(
                    dataD.name, dataD.description, dateRange.takeDate, dateRange.exchangeDate,
                    dataD.note, dataD.rewardPointStoreLists
                ) { }
            )

            // A null gift list leaves only the header row.
            giftList?.forEach {
                gifts.add(
                    GiftItem(
                        title = it.name,
                        imageUrl = it.imageUrl,
                        point = it.point,
                        isExchangable = (dataM?.memberRewardPoint ?: 0) >= it.point,
                        onGiftClicked = { },
                        barcode = it.barCode,
                        barcodeType = it.barCodeTypeDef,
                    )
                )
            }
            // Clearing first means a repeated load replaces the rows instead of appending a second
            // copy.
            adapter.items.run {
                clear()
                addAll(gifts)
            }

            // A full refresh matches the whole list being swapped out.
            adapter.notifyDataSetChanged()
        }
        adapter.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = RelativeLayoutBinding.inflate(inflater, container, false)

        // A LinearLayoutManager with default settings gives a vertical list.
        binding.rewardDetailRecyclerview.layoutManager = LinearLayoutManager(activity)
        binding.rewardDetailRecyclerview.adapter = adapter

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Track
        trackScreenName(getString(StringIds.ga_screen_name_reward_gift_detail))
    }

    companion object {
        /**
         * Position of the header row in the adapter list.
         */
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Holds the two formatted range strings passed to the header.
     */
    private inner class DateRange(val takeDate: String, val exchangeDate: String)
}
