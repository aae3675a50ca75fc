package com.renmefen.shared.adapters
