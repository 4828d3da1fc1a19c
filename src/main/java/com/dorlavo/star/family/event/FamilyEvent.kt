package com.dorlavo.star.family.event
