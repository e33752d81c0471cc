/*
 * The outcome of one backend call: SuccessResult, ErrorResult, or one of the other variants in
 * this package.
 */
package app.flow

abstract class ApiResult
