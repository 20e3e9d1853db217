package app.config

import com.google.gson.reflect.TypeToken
import com.torlanix.data.model.customui.screen.page.CustomUIPageWrapper

/**
 * Keeps the page type of a cached custom UI page for Gson.
 */
class CustomUIPageWrapperGsonToken : TypeToken<CustomUIPageWrapper>()
