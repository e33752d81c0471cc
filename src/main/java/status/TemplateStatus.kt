/*
 * The enum declares no constants, so no TemplateStatus value can exist.
 */
package status

enum class TemplateStatus
