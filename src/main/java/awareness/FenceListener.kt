package awareness

import kotlinx.coroutines.channels.Channel

/**
 * Receives the activity types of the fences entered, through its channel.
 */
class FenceListener(val channel: Channel<ActivityType> = Channel(Channel.CONFLATED))
