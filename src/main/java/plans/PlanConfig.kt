package plans

/** Which store products a plan list is queried for, and the discount percent its prices are shown with. */
class PlanConfig(val productIds: List<String>?, val discount: Double)
