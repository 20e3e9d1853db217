/*
 * Contract for any object that accepts a CustomSetting to apply.
 */
package customui.setting

interface CustomSettingHolder {
    fun setCustomSetting(setting: CustomSetting)
}
