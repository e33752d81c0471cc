/*
 * Carries category and package-gender fields for a home data request.
 */
package app.flow

data class HomeDataRequest(
    val categoryName:String,
    val categoryType:String,
    val packageGender:String
){
    /**
     * With only a gender given, category name and type become empty strings.
     */
    constructor(packageGender:String) : this("", "", packageGender)
}
