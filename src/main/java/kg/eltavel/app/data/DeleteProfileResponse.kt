/*
 * ttlAsMs drops ttl's fraction before multiplying by 1000, so 2.7 gives 2000.
 */
package kg.eltavel.app.data

data class DeleteProfileResponse(
    val token:String,
    val ttl:Double
){
    val ttlAsMs:Long get() = ttl.toLong().times(1000)
}
