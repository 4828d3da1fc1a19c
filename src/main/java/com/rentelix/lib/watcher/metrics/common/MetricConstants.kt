/*
 * Holds string constants in a companion object so callers read them as MetricConstants.NAME
 * without an instance. The three RPC_ values name the client call total, data size and latency;
 * the other values group by prefix into API_, DEVICE_, APP_, SYSTEM_ and PROCESS_ names, plus a
 * few unprefixed ones.
 */
package com.rentelix.lib.watcher.metrics.common

interface MetricConstants {
    companion object {
        /**
         * These three values share the rpc_client_handled prefix and differ only by suffix: total,
         * datasize and latency.
         */
        const val RPC_CLIENT_HANDLED_TOTAL = "rpc_client_handled_total"
        const val RPC_CLIENT_HANDLED_DATA_SIZE = "rpc_client_handled_datasize"
        const val RPC_CLIENT_HANDLED_LATENCY = "rpc_client_handled_latency"
        const val API_CALLEE_METHOD: String = "callee_method"
        const val API_CALLEE_SERVER: String = "callee_server"
        const val API_CALLEE_IP: String = "callee_ip"
        const val API_CALLEE_PORT: String = "callee_port"
        const val API_DATA_TYPE: String = "data_type"
        const val API_PROTOCOL: String = "protocol"
        const val API_LIB_TYPE: String = "lib_type"
        const val API_CODE: String = "code"
        const val API_CODE_TYPE: String = "code_type"
        const val API_BIZ_CODE: String = "biz_code"
        const val DEVICE_ID: String = "device_id"
        const val DEVICE_NAME: String = "device_name"
        const val DEVICE_SMS: String = "sms"
        const val DEVICE_LANGUAGE: String = "language"
        const val DEVICE_OS_VERSION: String = "os_version"
        const val DEVICE_NET_TYPE: String = "net_type"
        const val APP_ID: String = "app_id"
        const val USER_ID: String = "uid"
        const val PROFILE: String = "profile"
        const val APP_VERSION: String = "app_version"
        /**
         * This is the only name in lower case, so it is referenced as MetricConstants.version.
         */
        const val version: String = "version"
        /**
         * SYSTEM_MEM_TOTAL and SYSTEM_CPU_TOTAL map to strings ending in _size, not _total.
         */
        const val SYSTEM_MEM_TOTAL: String = "system_mem_size"
        const val SYSTEM_MEM_USAGE: String = "system_mem_usage"
        const val SYSTEM_CPU_TOTAL: String = "system_cpu_size"
        const val SYSTEM_CPU_USAGE: String = "system_cpu_usage"
        const val PROCESS_MEM_USAGE: String = "process_mem_usage"
        const val PROCESS_CPU_USAGE: String = "process_cpu_usage"
        const val APP_NAME: String = "app"
        const val APP_OS: String = "os"
        const val IP: String = "ip"
        const val NIM_SEND_TYPE: String = "nim_send_type"
        const val NIM_RECEIVE_UID: String = "nim_receive_uid"
    }
}
