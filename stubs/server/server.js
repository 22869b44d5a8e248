// Stand-in for the app's backend, which can't be had here: serves every ApiService endpoint from
// a data file (data.json beside it, or the file named as the first argument) on 127.0.0.1:80, under
// /appapi/app/api/, answering {code, msg, data}: code 0 with data, or 1 with the error message.
// Sign-ins are kept in memory for as long as the server runs.
'use strict';
const http = require('http');
const fs = require('fs');
const path = require('path');

const data = JSON.parse(fs.readFileSync(process.argv[2] || path.join(__dirname, 'data.json'), 'utf8'));
const PREFIX = '/appapi/app/api/';
const userSigns = new Map();  // userId -> set of days signed in
const classSigns = new Map(); // userId/classId -> set of days signed in

class ApiError extends Error {}
const fail = (msg) => { throw new ApiError(msg); };
const today = () => new Date().toLocaleDateString('sv'); // YYYY-MM-DD, local time
const user = (p) => data.users.find((u) => u.userId === p.userId) || fail('用户不存在');
const clazz = (classId) => data.classes.find((c) => c.classId === classId) || fail('班级不存在');
const names = (list) => list.map((name) => ({ name }));

// The page curPage (from 1) of perPage items, or the whole list when no page is asked for.
function page(list, p) {
  if (!p.curPage) return list;
  const perPage = Number(p.perPage) || 10;
  const from = (Number(p.curPage) - 1) * perPage;
  return list.slice(from, from + perPage);
}

const signedToday = (signs, key) => (signs.get(key) || new Set()).has(today());

// Records today's sign-in; a second one on the same day is refused.
function signOnce(signs, key) {
  if (signedToday(signs, key)) fail('今日已签到');
  signs.set(key, (signs.get(key) || new Set()).add(today()));
  return null;
}

// The class as the user sees it: their own progress, credits and rank, and the days left.
function detail(u, c) {
  const { members, schedule, requirements, courses, homework, classmates, ...info } = c;
  const member = members[u.userId];
  const daysLeft = Math.ceil((new Date(c.classEndTime) - new Date(today())) / 86400000);
  return {
    ...info,
    progress: member ? member.progress : 0,
    finishedScore: member ? member.finishedScore : 0,
    rank: member ? member.rank : 0,
    groupMember: Boolean(member),
    byDaies: Math.max(0, daysLeft),
  };
}

const routes = {
  'sysConfig/list': () => data.config || fail('没有系统配置'),
  'user/info': (p) => {
    const { userIcon, nickName, learningScore, learnCurrency, certificateNum } = user(p);
    return { userIcon, nickName, learningScore, learnCurrency, certificateNum };
  },
  'user/push': (p) => {
    const u = user(p);
    const hasSign = signedToday(userSigns, u.userId);
    return {
      hasSign,
      signDesc: `已签到${u.signDays + (hasSign ? 1 : 0)}天`,
      studyMessageList: u.studyMessageList,
      newsList: data.news,
    };
  },
  'user/sign': (p) => signOnce(userSigns, user(p).userId),
  'course/my': (p) => {
    const u = user(p);
    return page(data.courses.filter((c) => c.userId === u.userId && String(c.listType) === p.listType), p);
  },
  'clazz/my': (p) => {
    const u = user(p);
    return page(data.classes.filter((c) => c.members[u.userId]), p)
      .map(({ classId, className, type }) => ({ classId, className, type }));
  },
  'signup/my': (p) => {
    const u = user(p);
    return data.signups.filter((s) => s.userId === u.userId);
  },
  'clazz/detail': (p) => detail(user(p), clazz(p.clazzId)),
  'clazz/sign': (p) => {
    const u = user(p);
    const c = clazz(p.clazzId);
    if (!c.members[u.userId]) fail('不是本班学员');
    return signOnce(classSigns, `${u.userId}/${c.classId}`);
  },
  'clazz/schedule': (p) => names(clazz(p.classId).schedule),
  'clazz/requirements': (p) => clazz(p.clazzId).requirements,
  'clazz/courses': (p) => names(clazz(p.classId).courses),
  'clazz/homework': (p) => names(clazz(p.objectId).homework),
  'clazz/classmates': (p) => names(page(clazz(p.classId).classmates, p)),
};

http.createServer((req, res) => {
  let body = '';
  req.setEncoding('utf8');
  req.on('data', (chunk) => { body += chunk; });
  req.on('end', () => {
    const { pathname } = new URL(req.url, 'http://localhost');
    const route = pathname.startsWith(PREFIX) && routes[pathname.slice(PREFIX.length)];
    console.log(req.method, pathname, body);
    if (!route) {
      res.writeHead(404);
      res.end();
      return;
    }
    let answer;
    try {
      answer = { code: 0, msg: '', data: route(Object.fromEntries(new URLSearchParams(body))) };
    } catch (e) {
      if (!(e instanceof ApiError)) throw e;
      answer = { code: 1, msg: e.message, data: null };
    }
    res.writeHead(200, { 'Content-Type': 'application/json; charset=utf-8' });
    res.end(JSON.stringify(answer));
  });
}).listen(80, '127.0.0.1', () => console.log('backend stand-in on http://127.0.0.1:80' + PREFIX));
