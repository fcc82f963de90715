/*
 * Names three request failure kinds, which parallel FailedRequest's counter fields.
 */
package com.npaw.balancer.models.p2p

enum class FailedRequestType {
    ERROR, ABSENT, TIMEOUT
}
