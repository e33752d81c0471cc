/*
 * Returns a TemplatePackage's pkgId, for use where a package-to-value function is expected.
 */
package app.banner

import pb.RpcRecordPayment

object PackageIdSelector : Function1<RpcRecordPayment.TemplatePackage, Any?> {
    override fun invoke(tp: RpcRecordPayment.TemplatePackage): Any? {
        return tp.pkgId
    }
}
