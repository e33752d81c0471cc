/*
 * Carries only a Gateway; its data source is gateway.repository, typed Any.
 */
package transactions

import usecases.Gateway

class GetTransaction(val gateway: Gateway)
