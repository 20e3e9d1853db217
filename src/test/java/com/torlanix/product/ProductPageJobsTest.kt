package com.torlanix.product

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.TorlaNixApplication
import com.torlanix.fanpage.FanPageYouTubeActivity
import com.torlanix.standin.AppStart
import com.torlanix.standin.ShopServer
import com.torlanix.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import res.R

/**
 * On the glazed teapot's product page, opened by its deep link from the app's
 * start and loaded from the stand-in server: zoom its picture and play its video, read its reviews,
 * share it from the toolbar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class ProductPageJobsTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    private val app = RuntimeEnvironment.getApplication()

    private fun openPage(): ProductPageActivity {
        val page = AppStart.open("/SalePage/Index/201", ProductPageActivity::class.java)
        AppStart.await { page.salePageWrapper }
        return page
    }

    /** The row of the second screen holding [id], scrolled to as the user scrolls. */
    private fun row(page: ProductPageActivity, id: Int): View = AppStart.await {
        val list = page.secondScreenFragment?.view?.findViewById<RecyclerView>(R.id.fragment_product_second_screen_recyclerview)
        list?.findViewById<View>(id)?.let { list.findContainingItemView(it) } ?: null.also { list?.scrollBy(0, 200) }
    }

    /**
     * The picture opens large ("1/1", from the picture's address on the shop's host); the video opens the
     * player, which plays the page's video.
     */
    @Test
    fun pictureZoomsAndVideoPlays() {
        val page = openPage()
        AppStart.await { page.findViewById<View>(R.id.gallery_item_image) }.performClick()
        val large = shadowOf(app).nextStartedActivity
        assertEquals(listOf("https://localhost:${ShopServer.port()}/images/salepage-201.png"), large.getStringArrayListExtra("com.torlanix.product.extra.imageUrls"))
        val zoom = Robolectric.buildActivity(LargePicturePagerActivity::class.java, large).setup().get()
        assertEquals("1/1", zoom.findViewById<TextView>(R.id.page_text).text.toString())

        row(page, R.id.viewholder_product_youtube_thumbnail_imageview).performClick()
        val video = shadowOf(app).nextStartedActivity
        assertEquals("teapot201", video.getStringExtra("videoName"))
        val player = Robolectric.buildActivity(FanPageYouTubeActivity::class.java, video).setup().get()
        assertNotNull(player.youTubePlayer)
        assertNotNull(AppStart.text(player.window.decorView, "YouTube video teapot201"))
    }

    /** The review preview shows the average and a review; the row under the reviews opens the page's full review list. */
    @Test
    fun reviewsShowAndOpenTheFullList() {
        val page = openPage()
        val header = row(page, R.id.product_review_header_star_level)
        assertEquals("4.5", header.findViewById<TextView>(R.id.product_review_header_star_level).text.toString())
        AppStart.await { AppStart.text(page.window.decorView, "Pours without a drip.") }

        val footer = row(page, R.id.product_review_footer_text)
        assertEquals(page.getString(R.string.product_salepage_review_show_more), footer.findViewById<TextView>(R.id.product_review_footer_text).text.toString())
        footer.performClick()
        val reviews = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val web = AppStart.await { AppStart.find(reviews.window.decorView, WebView::class.java) { true } }
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("https://localhost:${ShopServer.port()}/SalePage/Review/201?shopId=1"))
    }

    /**
     * The toolbar's share item gets the page's short link from the dynamic-links service (the stand-in
     * shop server on the link domain) and opens the share sheet with it.
     */
    @Test
    fun shareOpensTheShareSheetWithTheShortLink() {
        val page = openPage()
        page.toolbar.menu.findItem(R.id.action_navi_product_share).actionView!!.performClick()
        val sheet = AppStart.await { shadowOf(app).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, sheet.action)
        val text = sheet.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, Regex("https://localhost:${ShopServer.port()}/link/\\w+").containsMatchIn(text))
        assertEquals(View.GONE, page.progressBar.visibility)
    }
}
