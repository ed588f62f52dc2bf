package e.a.a.h.a.thread.topic

import app.support.threads.GeneralInquiryTopicListLoader

/** The topic picker's server call: the general-inquiry topic list. */
class CommandHolder(val topicListLoader: GeneralInquiryTopicListLoader)
