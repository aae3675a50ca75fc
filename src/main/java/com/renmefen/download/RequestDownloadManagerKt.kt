package com.renmefen.download
