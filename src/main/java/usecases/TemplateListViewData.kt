package usecases

class TemplateListViewData(val gateway: Gateway) {
    /** repository is [gateway]. */
    val repository get() = gateway
}
