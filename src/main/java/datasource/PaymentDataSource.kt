package datasource

import app.flow.ApiResult
import app.flow.HomeDataRequest

/**
 * The home screen's source: tools, banners and template packages for one gender and category.
 */
interface PaymentDataSource {
    suspend fun loadHomeScreen(request: HomeDataRequest): ApiResult
}
