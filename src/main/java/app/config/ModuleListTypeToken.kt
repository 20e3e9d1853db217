package app.config

import com.google.gson.reflect.TypeToken
import com.torlanix.data.model.cms.model.CmsModuleWrapper

/**
 * Keeps the element type of the CMS module list cached in the CMS preferences, for Gson.
 */
internal class ModuleListTypeToken(cmsConfig: CmsConfig) : TypeToken<List<CmsModuleWrapper<*>>>()
