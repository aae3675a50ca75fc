package com.renmefen.spreaker_client

// 表示还没有上一个episode id
const val EMPTY_EPISODE_ID = 0
