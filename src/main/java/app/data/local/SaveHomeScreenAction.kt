package app.data.local

import pb.RpcRecordPayment.GetHomeScreenDataResponse

/** The home-data store's update that replaces what is stored with [response]. */
class SaveHomeScreenAction(private val response: GetHomeScreenDataResponse) :
    suspend (GetHomeScreenDataResponse) -> GetHomeScreenDataResponse {
    override suspend fun invoke(current: GetHomeScreenDataResponse): GetHomeScreenDataResponse = response
}
