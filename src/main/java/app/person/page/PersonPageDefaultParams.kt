/*
 * Carries the person page's referrer and code and builds its base tracking parameters.
 */
package app.person.page

data class PersonPageDefaultParams(
	val referrer: String?,
	val personCode: String,
) {
	val params get() = mapOf<String, String>(
		"w_path" to "/person_detail",
		"w_referrer" to referrer.toString(),
		"w_person_code" to personCode
	)
}
