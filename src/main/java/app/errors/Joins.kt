package app.errors

// UnexpectedTypeException is the stdlib's NoWhenBranchMatchedException
typealias UnexpectedTypeException = NoWhenBranchMatchedException
