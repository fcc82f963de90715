package com.npaw.balancer.models.data

/**
 * A message received from a peer, without its 4-byte prefix.
 */
internal class Data(val type: DataType, val data: ByteArray)
