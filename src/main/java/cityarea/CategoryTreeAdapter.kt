/*
 * Expandable list adapter for a two-level city/area tree whose rows live in a CityAreaListManager
 * that the constructor clears and refills from the given root. Group and child views highlight the
 * entry that matches selectedCityId and selectedType. Their click listeners write back into these
 * selection fields and call selectCallback. The host must set inflater before any view is
 * requested, and listView for expansion to work. While selectedGroupPosition is not -1, it
 * overrides id-based highlighting of groups.
 */
package cityarea

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import app.coupon.detail2.CityAreaListManager
import app.res.ColorResources
import app.res2.LayoutRes2
import app.resources.ViewIds
import app.resource2.AppContext
import app.theme.ThemeManager
import app.toolbar.DrawableUtil
import com.torlanix.data.model.newo2o.CityAreaDataAreaList
import com.torlanix.data.model.newo2o.CityAreaListDataList
import com.torlanix.data.model.newo2o.CityAreaListRoot

class CategoryTreeAdapter(cityData: CityAreaListRoot, var selectedCityId:Int, var selectedType:Int, val selectCallback:(Int, Int)->Unit, private val treeHelper:CityAreaListManager=CityAreaListManager.getInstance()):
        BaseExpandableListAdapter(){

    /**
     * Must be assigned, directly or through mInflater, before the first getGroupView or
     * getChildView call, or the lateinit access throws.
     */
    lateinit var inflater:LayoutInflater
    /**
     * While this is null, group toggling changes no views, although selectedGroupPosition is still
     * updated.
     */
    var listView:ExpandableListView?=null
    /**
     * -1 means no group has been expanded through the arrow; any other value is the index of the
     * group to highlight.
     */
    var selectedGroupPosition=-1
    /**
     * Whether the selected id and type match any entry. It is only recomputed in
     * notifyDataSetChanged, so until that call it stays false and group 0 gets highlighted as the
     * fallback.
     */
    private var hasSelectionMatch=false

    /*
     * The same three under the names the city/area dialog sets them by.
     */
    var mInflater: LayoutInflater
        get() = inflater
        set(value) {
            inflater = value
        }

    var mExpandableListView: ExpandableListView?
        get() = listView
        set(value) {
            listView = value
        }

    var mExpandedGroup: Int
        get() = selectedGroupPosition
        set(value) {
            selectedGroupPosition = value
        }

    /**
     * Read through to the manager on each access, with no copy made here.
     */
    val storeItemList:ArrayList<CityAreaListDataList>
    get() {
        return treeHelper.items
    }

    init{
        val cityAreaList=cityData.cityAreaListData
        // Clearing first leaves the manager holding only this root's rows, plus an overseas footer
        // when the root reports one.
        treeHelper.clear()
        treeHelper.setAreaList(cityAreaList.lists)
        if(cityAreaList.isOverseaLocationExist){
            treeHelper.addOverseasFooter()
        }
    }

    override fun getChild(groupPosition: Int, childPosition: Int): CityAreaDataAreaList {
        return storeItemList[groupPosition].cityAreaDataAreaLists[childPosition]
    }

    /**
     * Positions serve as ids for both children and groups.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, view: View?, parent: ViewGroup?): View? {
        var convertView=view
        val holder:ChildViewHolder
        // Reuses the holder stored in a recycled view's tag; a new holder gets its views only when
        // a view is inflated below.
        if(convertView==null||convertView.tag==null||!(convertView.tag is ChildViewHolder)){
            holder=ChildViewHolder()
        }else{
            holder= convertView.tag as ChildViewHolder
        }
        val lists:List<CityAreaDataAreaList?> =storeItemList[groupPosition].cityAreaDataAreaLists

        if(convertView==null){
            convertView=inflater.inflate(LayoutRes2.category_tree_item_child, null)
            holder.title=convertView.findViewById(ViewIds.category_tree_item_title_child)
            convertView.tag=holder
        }
        holder.title?.run {
            val item=lists[childPosition]
            text=item?.title
        }
        // The state list shows the themed select color when the title is selected and black
        // otherwise.
        DrawableUtil.setTextColorStateList(holder.title,
                ThemeManager.getInstance().selectedColor(AppContext.getApplication().resources.getColor(ColorResources.font_tree_L2_select)),
                ThemeManager.getInstance().normalColor(Color.BLACK))
        // The row counts as selected only when both its id and its type equal the adapter's
        // selection.
        holder.title?.run {
            isSelected=selectedCityId==storeItemList[groupPosition].cityAreaDataAreaLists[childPosition].id &&
            selectedType==storeItemList[groupPosition].cityAreaDataAreaLists[childPosition].type

        }

        // Each bind attaches a new listener holding the current positions, so a recycled row
        // reports the child it now shows.
        convertView?.setOnClickListener(CategoryChildClickListener(this,groupPosition, childPosition))
        return convertView
    }

    override fun getChildrenCount(groupPosition: Int): Int {

        // A null child list counts as zero children, which hides the group's arrow and disables
        // toggling.
        return storeItemList[groupPosition].cityAreaDataAreaLists?.size?:0
    }

    override fun getGroup(groupPosition: Int): CityAreaListDataList {
        return storeItemList[groupPosition]
    }

    override fun getGroupCount(): Int {
        return storeItemList.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, view: View?, parent: ViewGroup?): View? {
        var convertView=view
        val holder:GroupViewHolder
        if(convertView==null||convertView.tag==null||!(convertView.tag is GroupViewHolder)){
            holder=GroupViewHolder()
        }else{
            holder=convertView.tag as GroupViewHolder
        }
        if(convertView==null){
            convertView=inflater.inflate(LayoutRes2.category_tree_item,null)
            holder.title=convertView.findViewById(ViewIds.category_tree_item_title)
            holder.arrow=convertView.findViewById(ViewIds.category_tree_item_dowm_arrow)
            convertView.tag=holder
        }

        if(groupCount>0){
            holder.title?.text=storeItemList[groupPosition].title
        }
        DrawableUtil.setTextColorStateList(holder.title,
                ThemeManager.getInstance().selectedColor(AppContext.getApplication().resources.getColor(ColorResources.font_tree_L1_select)),
                ThemeManager.getInstance().normalColor(Color.BLACK))
        // INVISIBLE rather than GONE keeps the arrow's space, so titles line up whether or not a
        // group has children.
        if(getChildrenCount(groupPosition)>0){
            holder.arrow?.isClickable=true
            holder.arrow?.visibility=View.VISIBLE
        }else{
            holder.arrow?.isClickable=false
            holder.arrow?.visibility=View.INVISIBLE
        }
        // While a group is expanded through the arrow, only that group is highlighted and the
        // arrow state follows; otherwise highlighting follows the selected id and type.
        if(selectedGroupPosition!=-1){
            if(groupPosition==selectedGroupPosition){
                updateItemStyle(holder, true, true, null)
            }else{
                updateItemStyle(holder, false, true, null)
            }
        }else{
            // For example, with selection id 5 and type 1 matching group 2, group 2 is shown bold
            // and selected. If nothing matched, group 0 is highlighted instead. Highlighted rows
            // here leave their arrow state untouched.
            if(selectedCityId==storeItemList[groupPosition].id&&
            selectedType==storeItemList[groupPosition].type){
                updateItemStyle(holder, true, false, view)
            }else if(!hasSelectionMatch&& groupPosition==0){
                updateItemStyle(holder, true, false, view)
            }else{
                updateItemStyle(holder, false, true, view)
            }
        }

        // The arrow toggles expansion (mode 0), while a tap anywhere else on the row selects the
        // group (mode 1).
        holder.arrow?.setOnClickListener(CategoryGroupClickListener(this, groupPosition, 0))
        convertView?.setOnClickListener(
                CategoryGroupClickListener(this, groupPosition, 1)
        )
        return convertView
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * priorStyle decides whether the arrow's selected state follows isSelected. convertView may be
     * null, in which case only the holder's views change.
     */
    private fun updateItemStyle(holder:GroupViewHolder, isSelected:Boolean, priorStyle:Boolean, convertView:View?){
        if(priorStyle)
            holder.arrow?.isSelected=isSelected
        holder.title?.isSelected=isSelected
        holder.title?.paint?.isFakeBoldText=isSelected
        convertView?.isSelected=isSelected
    }

    override fun notifyDataSetChanged() {
        super.notifyDataSetChanged()
        // The match is only recalculated here, so changing the selection without calling this
        // leaves the group 0 fallback based on the old selection.
        hasSelectionMatch=treeHelper.findAreaMatch(selectedCityId, selectedType)
    }

    /**
     * Stored in a row's tag so a recycled row skips the findViewById lookups.
     */
    private inner class GroupViewHolder{
        internal var title: TextView?=null
        internal var arrow: ImageView?=null
    }

    private inner class ChildViewHolder{
        internal var title:TextView?=null
    }
}
