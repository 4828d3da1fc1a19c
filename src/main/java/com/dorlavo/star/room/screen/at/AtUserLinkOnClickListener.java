/*
 * A no-argument callback that runs when an @-mention link is clicked.
 */
package com.dorlavo.star.room.screen.at;

public interface AtUserLinkOnClickListener {
    void onClick();
}
