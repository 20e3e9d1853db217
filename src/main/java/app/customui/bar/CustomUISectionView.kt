/*
 * Contract for a view that configures itself from a custom-UI section wrapper.
 */
package app.customui.bar

import com.torlanix.data.model.customui.screen.page.section.CustomUISectionWrapper

interface CustomUISectionView {

    fun setup(sectionWrapper: CustomUISectionWrapper)
}
