package app.data

import pb.RpcRecordPayment.GetHomeScreenDataResponse

/** Home data as the splash saves it: the response and how long it stays valid. */
data class HomeData(val response: GetHomeScreenDataResponse, val validity: Long)
