package com.dorlavo.star.gift.ui.orbit
