package com.renmefen.domain.model.blog
