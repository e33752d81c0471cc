package upload

/** The upload screen's name for the plan screen's close action (kind 4). */
typealias ActionLambda = actions.FragmentAction
