package app.templates

import app.flow.ApiResult
import app.flow.UserActionRequest

/**
 * A page of templates for a view filter and gender.
 */
interface TemplateSource {
    suspend fun fetchTemplates(request: UserActionRequest): ApiResult
}
