package usecases

class TemplateListViewData(val gateway: Gateway)
